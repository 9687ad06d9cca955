/*
 * Pairs a fixed button id with a changeable selected flag; the id is final, so only the selection
 * can change after construction.
 */
package bean;

/**
 * 一个效果按钮的选中状态
 */
public class ButtonState {
    private final int id;
    private boolean selected;

    public ButtonState(int id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
