package com.dortalor.ngr_library.mqtt.bean;

/**
 * One chat message. types is "SendOut" or "Receive"; multipleOptions is "Text", "Image", "Voice"
 * or "Player". Voice is the length of a voice message in seconds.
 */
public class ChatList {
    private String types;
    private String multipleOptions;
    private String time;
    private String content;
    private String images;
    public float Voice;

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getMultipleOptions() {
        return multipleOptions;
    }

    public void setMultipleOptions(String multipleOptions) {
        this.multipleOptions = multipleOptions;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
