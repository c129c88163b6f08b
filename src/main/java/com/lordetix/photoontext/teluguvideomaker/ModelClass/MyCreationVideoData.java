package com.lordetix.photoontext.teluguvideomaker.ModelClass;

/**
 * One saved video of the user's: the path of its file in the Created folder.
 */
public class MyCreationVideoData {

    public String filePath;

    /**
     * Holds an absolute path, as MyVideoActivity builds it with getAbsolutePath.
     */
    public MyCreationVideoData(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
