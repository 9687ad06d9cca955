package store;

import com.dalravik.moj.base.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 所有存储用的同一种存法：一组 bean 序列化后存在应用私有目录的文件里，
 * 新实例和应用重启后都能读回；每次读出的都是新的副本
 */
public class BeanStore<T extends Serializable> {
    private final String fileName;

    public BeanStore(String fileName) {
        this.fileName = fileName;
    }

    private File file() {
        return new File(MyApplication.getContext().getFilesDir(), fileName);
    }

    @SuppressWarnings("unchecked")
    public List<T> load() {
        File file = file();
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return new ArrayList<>();
        }
    }

    public void save(List<T> items) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file()))) {
            out.writeObject(new ArrayList<>(items));
        } catch (IOException e) {
            // 写不进去时保留旧数据
        }
    }
}
