// Stand-in for Mojang's logging helper in Minecraft 1.19.2.
package com.mojang.logging;

import org.slf4j.*;

public class LogUtils {
	public static Logger getLogger() {
		return LoggerFactory.getLogger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
	}
}
