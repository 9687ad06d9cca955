package store;

import com.dalravik.moj.base.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有存储用的同一种存法：一组 bean 序列化后存在应用私有目录的文件里。
 * 应用启动后第一次读时从文件读出，之后同一个存储的所有实例共用这一份（同样的对象），
 * save 把它写回文件，所以新实例和应用重启后都能读回。
 */
public class BeanStore<T extends Serializable> {
    /**
     * Holds one list per file name, shared by every instance with that name. It is filled on first
     * read and emptied only by unload().
     */
    private static final Map<String, List<?>> loaded = new HashMap<>();
    private final String fileName;

    public BeanStore(String fileName) {
        this.fileName = fileName;
    }

    /** 应用启动时调用：丢掉读过的内容，下次从文件读 */
    public static synchronized void unload() {
        loaded.clear();
    }

    private File file() {
        return new File(MyApplication.getContext().getFilesDir(), fileName);
    }

    /** 存着的 bean，所有实例共用的同一个列表 */
    @SuppressWarnings("unchecked")
    public List<T> items() {
        synchronized (BeanStore.class) {
            // The cast is unchecked, so a file name must always be used with the same bean type.
            List<T> items = (List<T>) loaded.get(fileName);
            if (items == null) {
                items = new ArrayList<>();
                File file = file();
                if (file.exists()) {
                    try (InputStream in = new FileInputStream(file)) {
                        // A ClassNotFoundException during reading comes back as an IOException, so
                        // it also ends in the rename below.
                        items = (List<T>) read(in);
                    } catch (IOException e) {
                        // 读不出来当作空的，原文件改名留着，不让下次 save 盖掉
                        file.renameTo(new File(file.getPath() + ".bad"));
                    }
                }
                // After a failed read the empty list is cached, and the next save writes it under
                // the main name. That is safe only because the bad file was renamed first.
                loaded.put(fileName, items);
            }
            return items;
        }
    }

    public void save() {
        synchronized (BeanStore.class) {
            // 先写到临时文件，写完再换上去
            File temp = new File(file().getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(temp)) {
                // items() takes the same class lock again, which Java monitors allow for the same
                // thread.
                write(items(), out);
            } catch (IOException e) {
                // 写不进去时文件保留旧数据
                temp.delete();
                return;
            }
            temp.renameTo(file());
        }
    }

    /** 一份与原来不共用任何对象的副本 */
    @SuppressWarnings("unchecked")
    public static <B extends Serializable> B copyOf(B bean) {
        // Builds a deep copy by serialising and reading back. Every object reachable from the bean
        // must be Serializable, otherwise the IOException surfaces as IllegalStateException.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(bean, bytes);
            return (B) read(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Object value, OutputStream out) throws IOException {
        ObjectOutputStream objects = new ObjectOutputStream(out);
        // Lists are written as an ArrayList copy, so they always read back as ArrayList whatever
        // list type was passed in.
        objects.writeObject(value instanceof List ? new ArrayList<>((List<?>) value) : value);
        objects.flush();
    }

    private static Object read(InputStream in) throws IOException {
        try {
            // The caller owns and closes the stream.
            return new ObjectInputStream(in).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
}
