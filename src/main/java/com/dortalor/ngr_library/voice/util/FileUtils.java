package com.dortalor.ngr_library.voice.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class FileUtils {

    /**
     * Opens an asset, e.g. "sound/tts_success.mp3". The asset must be stored uncompressed; a
     * missing asset throws.
     */
    public static AssetFileDescriptor getAssetFileDescription(Context context, String fileName) throws IOException {
        return context.getAssets().openFd(fileName);
    }
}
