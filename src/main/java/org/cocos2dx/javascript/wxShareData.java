package org.cocos2dx.javascript;

/** The share request that wxShareReq reads from the script's JSON. */
public class wxShareData {
    private String key;
    private String imageLocalPath;
    private String imageLocalPath2;
    private int wxTag;
    private String title;
    private String describe;

    public String getKey() {
        return key;
    }

    public String getImageLocalPath() {
        return imageLocalPath;
    }

    public String getImageLocalPath2() {
        return imageLocalPath2;
    }

    public int getWxTag() {
        return wxTag;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}
