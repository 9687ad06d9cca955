/*
 * Abstract serializable base for saved works; id is a boxed Long, so it stays null until set, and
 * each subclass adds its own beat list.
 */
package model;

import java.io.Serializable;

/**
 * 保存的作品：编号和名字；各页面的作品再带上自己的拍子
 */
public abstract class Work implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
