package com.prisavex.fx.util.audio;

import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

/**
 * Names cached files after the last path segment of their URL.
 */
public class MyFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        // getPath drops the query, so "/a/b/song.mp3?t=1" gives "song.mp3"; URLs sharing a last
        // segment share one cache file.
        Uri uri = Uri.parse(url);
        String name = uri.getPath();
        name = name.substring(name.lastIndexOf("/")+1);
        return name;
    }
}
