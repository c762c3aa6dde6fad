/*
 * Serves an asset file as a stream that starts offset bytes into the file, so a texture can be
 * read from the data stored after those leading bytes.
 */
package com.prisanex.zhilin.christmas1;

import android.content.Context;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFileHandle extends FileHandle {
    private String fileName;
    private Context context;
    private int offset;

    public AssetStreamFileHandle(String fileName, Context context, int offset) {
        super(fileName);
        this.fileName = fileName;
        this.context = context;
        this.offset = offset;
    }

    @Override
    public final InputStream read() {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            // If opening fails, read returns null; if skipping fails, the opened stream is
            // returned without the skip.
            in.skip(offset);
        } catch (IOException e) {            
            e.printStackTrace();
        }
        return in;
    }
}
