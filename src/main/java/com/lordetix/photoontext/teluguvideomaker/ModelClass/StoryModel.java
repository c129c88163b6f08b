package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of assets/story.json: a category (name + data, its templates) or a template
 * (name, thumb shown in the lists, image used as the editor's background).
 */
public class StoryModel implements Serializable {
    public String name;
    public String thumb;
    public String image;
    /**
     * The type nests: a category lists its templates here, and a template is the same class with
     * data unused.
     */
    public ArrayList<StoryModel> data;

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<StoryModel> getData() {
        return data;
    }
}
