package com.dratavo.editor.activity.utils;

import android.content.Context;
import android.content.Intent;

import com.dratavo.common_uses.Utils;

/**
 * Packs and unpacks ToolsDataContainer for gallery activities under a single extra key.
 */
public class AbstractGalleryActivityHelper {

	private static final String TAG_DATA = "DATA";
	
	/**Create intent for abstract gallery activity*/
	public static Intent getIntent(Context ctx, Class activity, ToolsDataContainer data){
		// The intent class depends on the device orientation as chosen by Utils.
		Intent intent = Utils.getIntentLandOrPort(ctx, activity);
		intent.putExtra(TAG_DATA, data);
		return intent;
	}
	
	/**Get data from abstract gallery activity*/
	public static ToolsDataContainer getData(Intent intent){
		// Returns null if the intent was not built by getIntent.
		return intent.getParcelableExtra(TAG_DATA);
	}
	
}
