// Stand-in for Minecraft 1.19.2.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.lang.reflect.Type;

/**
 * Keeps only color and bold of the real style's fields.
 */
public class Style {
	String f_131100_;
	Boolean f_131101_;
	public static class Serializer implements JsonSerializer<Style>, JsonDeserializer<Style> {
		@Override
		public Style deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
			JsonObject object = json.getAsJsonObject();
			Style style = new Style();
			style.f_131100_ = object.has("color") ? object.get("color").getAsString() : null;
			style.f_131101_ = object.has("bold") ? object.get("bold").getAsBoolean() : null;
			return style;
		}
		@Override
		public JsonElement serialize(Style style, Type type, JsonSerializationContext context) {
			JsonObject object = new JsonObject();
			object.addProperty("color", style.f_131100_);
			object.addProperty("bold", style.f_131101_);
			return object;
		}
	}
}
