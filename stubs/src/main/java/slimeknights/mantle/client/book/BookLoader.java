// Stand-in for Mantle 1.19.2.
package slimeknights.mantle.client.book;

import com.google.gson.*;
import java.lang.reflect.Type;

public class BookLoader {
	private static final GsonBuilder GSON_BUILDER = new GsonBuilder();
	public static void registerGsonTypeAdapter(Type type, Object adapter) { GSON_BUILDER.registerTypeAdapter(type, adapter); }
	public static Gson getGson() { return GSON_BUILDER.create(); }
}
