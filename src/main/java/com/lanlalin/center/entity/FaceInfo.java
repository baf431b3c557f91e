package com.lanlalin.center.entity;

/**
 * The default face parts of the app config; a part the server leaves out keeps its default
 * resource name.
 */
public class FaceInfo {
    private String eyebrowId = "custom_eyebrow.1";
    private String noseId = "custom_nose.1";
    private String cosmeticsId = "custom_cosmetics.0";
    private String mouthId = "custom_mouth.1";
    private String eyeId = "custom_eye.1";
    private String tattooId = "custom_tattoo.0";

    public String getEyebrowId() {
        return eyebrowId;
    }

    public String getNoseId() {
        return noseId;
    }

    public String getCosmeticsId() {
        return cosmeticsId;
    }

    public String getMouthId() {
        return mouthId;
    }

    public String getEyeId() {
        return eyeId;
    }

    public String getTattooId() {
        return tattooId;
    }
}
