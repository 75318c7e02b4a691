/*
 * Holds the four string fields of one profiles.json entry, read once in the constructor and
 * exposed only through getters.
 */
package com.solbenix.girls.dating.numbers.Model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of assets/profiles.json. image is the picture's file name without extension.
 */
public class ProfileDatum {

    private String name;
    private String location;
    private String number;
    private String image;

    /**
     * getString throws JSONException on a missing key, so a constructed object never has a field
     * left unset.
     */
    public ProfileDatum(JSONObject json) throws JSONException {
        name = json.getString("name");
        location = json.getString("location");
        number = json.getString("number");
        image = json.getString("image");
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getNumber() {
        return number;
    }

    public String getImage() {
        return image;
    }
}
