/*
 * Prepares first-run data through one shared instance. loadMusic copies each bundled raw sound
 * into the local music directory as a .wav file. The two disc loaders take lists from
 * LocalMediaLoader and hand every entry to that disc's manager, with only the first entry marked
 * selected. The static helpers work on file names: one strips the extension, and the other renames
 * a file inside its own folder while keeping the extension.
 */
package util;

import android.content.Context;

import com.dalravik.moj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import data.TwoSoundManager;
import data.OneSoundManager;
import entity.DiscDrumOneEntity;
import entity.DiscDrumTwoEntity;

/**
 * 首次运行时准备数据：自带的配乐、两个碟盘的曲子；录音文件的名字
 */
public class DataLoader {
    private static final DataLoader instance = new DataLoader();
    /** 自带的配乐 */
    private static final int[] MUSIC = {R.raw.peiyue1, R.raw.peiyue2, R.raw.peiyue3, R.raw.peiyue4};

    public static DataLoader getInstance() {
        return instance;
    }

    /** 把自带的配乐放进本地音乐目录 */
    public void loadMusic(Context context) {
        File dir = LocalMediaLoader.musicDir(context);
        dir.mkdirs();
        for (int raw : MUSIC) {
            // The file is named after the resource entry name, so each run writes to the same file
            // and FileOutputStream truncates what was there.
            File file = new File(dir, context.getResources().getResourceEntryName(raw) + ".wav");
            try (InputStream in = context.getResources().openRawResource(raw);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A failed copy deletes the partial file, and the loop goes on to the next
                // resource.
                file.delete();
            }
        }
    }

    /** 一号盘的曲子，第一首选中 */
    public void loadOneSounds(Context context) {
        List<DiscDrumOneEntity> list = LocalMediaLoader.loadOneList(context);
        for (int i = 0; i < list.size(); i++) {
            // Only index 0 is selected; an empty list adds nothing.
            list.get(i).setSelected(i == 0);
            OneSoundManager.getInstance().add(list.get(i));
        }
    }

    /** 二号盘的曲子，第一首选中 */
    public void loadTwoSounds(Context context) {
        List<DiscDrumTwoEntity> list = LocalMediaLoader.loadTwoList(context);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == 0);
            TwoSoundManager.getInstance().add(list.get(i));
        }
    }

    /** 文件名，不带扩展名 */
    public static String getDisplayName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Because the check is dot > 0, a name that starts with its only dot, such as ".wav", is
        // kept whole; "a.b.wav" gives "a.b".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** 在同一目录里改名，保留扩展名 */
    public static boolean rename(String path, String newName) {
        File file = new File(path);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Example: path /x/take.m4a with newName "my take" becomes /x/my take.m4a. A name with no
        // extension gets none. The result is whatever renameTo returns.
        return file.renameTo(new File(file.getParentFile(), newName + (dot > 0 ? name.substring(dot) : "")));
    }
}
