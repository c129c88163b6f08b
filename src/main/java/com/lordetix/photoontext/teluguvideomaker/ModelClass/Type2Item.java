package com.lordetix.photoontext.teluguvideomaker.ModelClass;

import java.io.Serializable;

/**
 * The second item type of AdData; the feed gives it no fields the app reads.
 */
public class Type2Item implements Serializable {
}
