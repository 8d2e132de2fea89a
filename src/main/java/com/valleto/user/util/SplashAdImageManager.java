/*
 * Keeps splash advertisement image URIs in an ACache as JSON strings under fixed keys: an
 * unordered set of URIs, a separately saved ordered list, and a version string. Each getInstance
 * call builds a new manager around the given context. Every operation goes straight to the cache,
 * so an instance holds no state besides that context. addImage and removeImage reload the whole
 * set, change it, and write it back.
 */
package com.valleto.user.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valleto.util.ACache;

import java.util.ArrayList;
import java.util.HashSet;

public class SplashAdImageManager {

    private Context context;

    private static final String mImgsKey = "splash_ad_imgs";

    private static final String mOrderedImgsKey = "splash_ad_ordered_imgs";


    private static final String mImgsVersion = "splash_ad_imgs_id";

    private SplashAdImageManager() {
    }

    private SplashAdImageManager(Context context) {
        this.context = context;
    }

    public static SplashAdImageManager getInstance(Context context) {
        return new SplashAdImageManager(context);
    }

    public void addImage(String uri) {
        ArrayList<String> images = getAllImages();
        // The HashSet drops duplicates and does not keep insertion order; ordering lives only
        // under the separate ordered key.
        HashSet<String> set = new HashSet<>(images);
        set.add(uri);
        ACache.get(context).put(mImgsKey, new Gson().toJson(set));
    }

    public void removeImage(String uri) {
        ArrayList<String> images = getAllImages();
        HashSet<String> set = new HashSet<>(images);
        set.remove(uri);
        ACache.get(context).put(mImgsKey, new Gson().toJson(set));
    }

    public ArrayList<String> getAllImages() {
        ArrayList<String> result = null;
        // A missing key makes Gson return null, which is replaced below by an empty list. The set
        // written by addImage serializes as a JSON array, so it reads back as a list.
        result = new Gson().fromJson(ACache.get(context).getAsString(mImgsKey), new TypeToken<ArrayList<String>>() {
        }.getType());
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public ArrayList<String> getOrderedImages() {
        ArrayList<String> result = null;
        result = new Gson().fromJson(ACache.get(context).getAsString(mOrderedImgsKey), new TypeToken<ArrayList<String>>() {
        }.getType());
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }


    public void saveOrderedImages(ArrayList<String> ordered) {
        ACache.get(context).put(mOrderedImgsKey, new Gson().toJson(ordered));
    }

    /**
     * Leaves the version key in place; only clearVersion removes it.
     */
    public void clearAllImgs() {
        ACache.get(context).remove(mImgsKey);
        ACache.get(context).remove(mOrderedImgsKey);
    }

    public void clearVersion() {
        ACache.get(context).remove(mImgsVersion);
    }

    public String getVersion() {
        return ACache.get(context).getAsString(mImgsVersion);
    }

    public void setVersion(String version) {
        ACache.get(context).put(mImgsVersion, version);
    }
}
