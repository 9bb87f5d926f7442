/*
 * Holds the app's permission names as compile-time string constants, each prefixed with the
 * package name, so callers can reference them without repeating the literal strings.
 */
package com.melnezo.aoyoubeijing.android.ohayoo;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.melnezo.aoyoubeijing.android.ohayoo.permission.C2D_MESSAGE";
		public static final String KW_SDK_BROADCAST = "com.melnezo.aoyoubeijing.android.ohayoo.permission.KW_SDK_BROADCAST";
		/**
		 * This one sits under a push segment ahead of permission, unlike its siblings, so it
		 * cannot be rebuilt from the common prefix.
		 */
		public static final String MESSAGE = "com.melnezo.aoyoubeijing.android.ohayoo.push.permission.MESSAGE";
		public static final String MIPUSH_RECEIVE = "com.melnezo.aoyoubeijing.android.ohayoo.permission.MIPUSH_RECEIVE";
		public static final String PROCESS_PUSH_MSG = "com.melnezo.aoyoubeijing.android.ohayoo.permission.PROCESS_PUSH_MSG";
		public static final String PUSH_PROVIDER = "com.melnezo.aoyoubeijing.android.ohayoo.permission.PUSH_PROVIDER";
		public static final String PUSH_WRITE_PROVIDER = "com.melnezo.aoyoubeijing.android.ohayoo.permission.PUSH_WRITE_PROVIDER";
	}
}
