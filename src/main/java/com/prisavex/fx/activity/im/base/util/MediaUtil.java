/*
 * Plays audio through one MediaPlayer owned by an eagerly created singleton, and saves a frame of
 * a video as an image file. Callers take the shared instance from getInstance, register a
 * completion listener with setEventListener, then call play and stop. Every play resets the same
 * player, so starting a new clip replaces the current one.
 */
package com.prisavex.fx.activity.im.base.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.Log;

import com.tencent.folidayim.FileUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;

public class MediaUtil {

    private final static String TAG = "MediaUtil";

    private static MediaUtil instance = new MediaUtil();
    private MediaPlayer player;

    public interface EventListener {
        public void onStop();
    }

    private EventListener eventListener;

    private MediaUtil() {
        player = new MediaPlayer();
    }

    public static MediaUtil getInstance(){
        return instance;
    }

    public MediaPlayer getPlayer(){
        return player;
    }

    /**
     * The completion callback calls the listener given here, firing onStop each time a clip plays
     * to its end.
     */
    public  void setEventListener(final EventListener eventListener){
        if(null != player){
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    eventListener.onStop();
                }
            });
        }
        this.eventListener = eventListener;
    }

    public void play(FileInputStream fis){
        try{
            // reset returns the player to its idle state, which setDataSource requires; prepare
            // then loads the data synchronously before start. The stream is not closed here and
            // stays with the caller.
            player.reset();
            Log.d("media", ">>>>> reset");
            player.setDataSource(fis.getFD());
            Log.d("media", ">>>>> setDataSource");
            player.prepare();
            Log.d("media", ">>>>> prepare");
            player.start();
        }catch (IOException e){
            Log.e(TAG, "play error:" + e);
        }
    }

    public void stop(){
        // stop is called only while playing, so calling this when idle or after completion does
        // nothing.
        if(null != player && player.isPlaying()){
            player.stop();
        }
    }


    /**
     * Inner non-static class, so each instance belongs to a MediaUtil; it carries the saved image
     * path and the frame's pixel size.
     */
    public  class BitMapFileInfo{
        public BitMapFileInfo(String filePath, int height, int width){
            this.filePath = filePath;
            this.height = height;
            this.width = width;
        }

        public String filePath;
        public int height;
        public int width;
    }

    /**
     * 获取视频缩略图的路径
     */
    public  BitMapFileInfo getVideoFrameInfo(String mVideoPath) {
        String filePath = "";
        Bitmap bm ;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(mVideoPath);
        long now = new Date().getTime();
        // Without a time argument the retriever picks a representative frame; a null frame gives
        // an empty path and zero size.
        bm = retriever.getFrameAtTime();
        if (bm == null) {
            return new BitMapFileInfo(filePath, 0, 0);
        }
        // Size is read before recycle frees the bitmap; the file name comes from the current
        // millisecond time, and the path returned by FileUtil.createFile becomes filePath.
        int height = bm.getHeight();
        int width = bm.getWidth();
        String pickName = "pic_" + now + ".png";
        filePath = FileUtil.createFile(bm, pickName);
        bm.recycle();
        return new BitMapFileInfo(filePath, height, width);
    }



}
