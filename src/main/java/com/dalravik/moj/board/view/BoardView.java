/*
 * A single board cell that swaps between its own picture and a shared pressed picture, playing a
 * sound through BoardSoundManager when pressed. The index passed in by BoardViewLayout selects
 * both the picture from drawableIds and the sound id. The layout writes pixel offsets through setL
 * and setT and reads them back through getL and getT when hit testing touches.
 */
package com.dalravik.moj.board.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalravik.moj.R;

import sound.BoardSoundManager;

@SuppressLint("AppCompatCustomView")
public class BoardView extends TextView {
    private Context context;
    private int row,column;
    private int cellTop;
    private int cellLeft;
    /**
     * 0 to 15 for cells built by the layout, used as the drawableIds index and as the sound id.
     */
    private int index;
    /**
     * One picture per cell index, sixteen in all. An index outside 0..15 throws
     * ArrayIndexOutOfBoundsException in setDraw(false).
     */
    private int[] drawableIds = new int[]{
            R.drawable.d1,
            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,
            R.drawable.d5,
            R.drawable.d6,
            R.drawable.d7,
            R.drawable.d8,
            R.drawable.d9,
            R.drawable.d10,
            R.drawable.d11,
            R.drawable.d12,
            R.drawable.d13,
            R.drawable.d14,
            R.drawable.d15,
            R.drawable.d16,
    };
    private String[] names = new String[]{
            "鼠","牛","虎","兔","龙","蛇","马","羊","猴","鸡","狗","猪","狮","豹","猫","狼"
    };

    public BoardView(Context context, int index) {
        super(context);
        this.index = index;
        init(context);
    }

    /**
     * setDraw(false) sets the resting picture without any sound, so construction never plays
     * audio.
     */
    private void init(Context context) {
        this.context = context;
        setDraw(false);
    }
    private void playSelected(){
        BoardSoundManager.getInstance().play(index);
    }

    /**
     * Plays whatever sound id is given, not the one tied to this cell.
     */
    public void playSound(int sound){
        BoardSoundManager.getInstance().play(sound);
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setDraw(boolean selected) {
        if(selected){
            this.setBackgroundResource(R.drawable.an_kuai_bg);
            playSelected();
        }else{
            this.setTextColor(context.getResources().getColor(R.color.white));
            this.setBackgroundResource(drawableIds[index]);
        }
    }
    /**
     * Goes through BoardSoundManager.getInstance(), not through anything this cell holds.
     */
    public void setVolume(float v){
        BoardSoundManager.getInstance().setVolume(v);
    }

    /**
     * Cells inflated from XML keep index 0 and so show the first picture and sound.
     */
    public BoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }



    public int getL() {
        return cellLeft;
    }

    public int getT() {
        return cellTop;
    }

    public void setL(int x) {
        this.cellLeft = x;
    }

    public void setColumn(int column) {
        this.column = column - 1;
    }

    /**
     * Converts the layout's 1-based row to 0-based; i = 1 becomes 0.
     */
    public void setRow(int row) {
        this.row = row - 1;
    }

    public void setT(int y) {
        this.cellTop = y;
    }

}
