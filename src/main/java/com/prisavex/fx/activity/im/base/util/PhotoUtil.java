package com.prisavex.fx.activity.im.base.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.prisavex.fx.activity.im.model.PhotoFolder;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PhotoUtil {

    public static Map<String, PhotoFolder> getPhotos(Context context){
        Map<String, PhotoFolder> dirPhotoMap = new HashMap<String, PhotoFolder>();

        PhotoFolder photoFolder = new PhotoFolder();
        photoFolder.setName("所有图片");
        photoFolder.setDirPath("所有图片");
        photoFolder.setPhotoList(new LinkedList<String>());
        dirPhotoMap.put("所有图片", photoFolder);

        // 扫描图片
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        //只查询jpeg 和 png的图片
        Cursor mCursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[] { "image/jpeg", "image/png" },
                MediaStore.Images.Media.DATE_MODIFIED +" desc");

        // The query sorts by modification time descending and each list is a LinkedList appended
        // in cursor order, so every folder lists newest first; the HashMap keeps no folder order.
        int columnIndex = mCursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if(mCursor.moveToFirst()){
            do {
                //获取图片的路径
                String path = mCursor.getString(columnIndex);
                // Rows whose file is missing on disk are skipped; continue in a do-while jumps to
                // moveToNext, so the cursor still advances.
                if(!new File(path).exists()){
                    continue;
                }

                File parentFile = new File(path).getParentFile();
                if(null == parentFile){
                    continue;
                }

                String dirPath = parentFile.getAbsolutePath();
                // A known folder just gains the path; otherwise a new PhotoFolder is made, named
                // after the last path segment, so /x/DCIM/Camera gives Camera. Both branches also
                // add the path to the aggregate list.
                if(dirPhotoMap.containsKey(dirPath)){
                    dirPhotoMap.get(dirPath).getPhotoList().add("file://" + path);

                    dirPhotoMap.get("所有图片").getPhotoList().add("file://" + path);
                }else{
                    PhotoFolder newPhotoFolder = new PhotoFolder();
                    List<String> initPhotoList = new LinkedList<String>();
                    initPhotoList.add("file://" + path);
                    newPhotoFolder.setPhotoList(initPhotoList);
                    newPhotoFolder.setDirPath(dirPath);
                    newPhotoFolder.setName(dirPath.substring(dirPath.lastIndexOf(File.separator)+1, dirPath.length()));
                    dirPhotoMap.put(dirPath, newPhotoFolder);

                    dirPhotoMap.get("所有图片").getPhotoList().add("file://" + path);
                }
            } while (mCursor.moveToNext());
        }
        // The cursor is closed once all rows are read.
        mCursor.close();

        return dirPhotoMap;
    }

}
