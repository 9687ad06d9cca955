/*
 * Builds MusicBean lists from two sources: first the files in the app's music folder, then the
 * device audio that MediaStore marks as music, each entry starting at volume 50. loadOneList and
 * loadTwoList rerun loadMusic on every call and keep only name and path for the two disc decks.
 * Either source may be absent: a missing folder or a denied query just leaves that part out.
 */
package util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.MusicBean;
import entity.DiscDrumOneEntity;
import entity.DiscDrumTwoEntity;

/**
 * 本地音乐：应用自带的曲子（DataLoader 首次运行时放进 music 目录）和设备上的音乐（MediaStore）
 */
public class LocalMediaLoader {
    private LocalMediaLoader() {
    }

    static File musicDir(Context context) {
        return new File(context.getFilesDir(), "music");
    }

    public static List<MusicBean> loadMusic(Context context) {
        List<MusicBean> list = new ArrayList<>();
        // listFiles gives null when the folder does not exist, which skips the bundled part.
        File[] bundled = musicDir(context).listFiles();
        if (bundled != null) {
            // Sorting by path fixes the ids: the first file gets -1, the third gets -3, and so on.
            Arrays.sort(bundled);
            for (int i = 0; i < bundled.length; i++) {
                MusicBean music = new MusicBean();
                music.setId((long) -(i + 1));
                music.setName(DataLoader.getDisplayName(bundled[i]));
                music.setPath(bundled[i].getAbsolutePath());
                music.setSize(bundled[i].length());
                music.setVolume(50);
                list.add(music);
            }
        }
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.MIME_TYPE};
        // The getters below read by position, so this column order must match indices 0..7.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            // A null cursor ends the loop at once, and try-with-resources does not try to close a
            // null resource.
            while (cursor != null && cursor.moveToNext()) {
                MusicBean music = new MusicBean();
                music.setId(cursor.getLong(0));
                music.setName(cursor.getString(1) == null ? "" : cursor.getString(1));
                music.setAuthor(cursor.getString(2));
                music.setAlbum(cursor.getString(3));
                music.setPath(cursor.getString(4));
                music.setDuration(cursor.getLong(5));
                music.setSize(cursor.getLong(6));
                music.setFormat(cursor.getString(7));
                music.setVolume(50);
                list.add(music);
            }
        } catch (SecurityException e) {
            // 没有读取权限时只有自带的曲子
        }
        return list;
    }

    /** 一号盘的曲子 */
    public static List<DiscDrumOneEntity> loadOneList(Context context) {
        List<DiscDrumOneEntity> list = new ArrayList<>();
        for (MusicBean music : loadMusic(context)) {
            DiscDrumOneEntity entity = new DiscDrumOneEntity();
            entity.setName(music.getName());
            entity.setPath(music.getPath());
            list.add(entity);
        }
        return list;
    }

    /** 二号盘的曲子 */
    public static List<DiscDrumTwoEntity> loadTwoList(Context context) {
        List<DiscDrumTwoEntity> list = new ArrayList<>();
        for (MusicBean music : loadMusic(context)) {
            DiscDrumTwoEntity entity = new DiscDrumTwoEntity();
            entity.setName(music.getName());
            entity.setPath(music.getPath());
            list.add(entity);
        }
        return list;
    }
}
