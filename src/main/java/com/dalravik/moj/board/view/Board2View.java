/*
 * One cell of a 16-cell board: a TextView whose background is either its own picture or a shared
 * pressed picture. The index given at construction picks both the picture from drawableIds and the
 * sound that Board2SoundManager plays when setDraw(true) runs. Board2ViewLayout creates the cells,
 * stores their pixel offsets through setL and setT, and reads them back with getL and getT for hit
 * testing.
 */
package com.dalravik.moj.board.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalravik.moj.R;

import sound.Board2SoundManager;

@SuppressLint("AppCompatCustomView")
public class Board2View extends TextView {
    private Context context;
    private int row,column;
    private int cellTop;
    private int cellLeft;
    /**
     * 0 to 15 for cells made by the layout. It serves both as the index into drawableIds and as
     * the sound id.
     */
    private int index;
    /**
     * Sixteen entries, one per cell index. An index outside 0..15 throws
     * ArrayIndexOutOfBoundsException in setDraw(false).
     */
    private int[] drawableIds = new int[]{
            R.drawable.d17,
            R.drawable.d18,
            R.drawable.d19,
            R.drawable.d20,
            R.drawable.d21,
            R.drawable.d22,
            R.drawable.d23,
            R.drawable.d24,
            R.drawable.d25,
            R.drawable.d26,
            R.drawable.d27,
            R.drawable.d28,
            R.drawable.d29,
            R.drawable.d30,
            R.drawable.d31,
            R.drawable.d32,
    };
    private String[] names = new String[]{
            "鸡","鸭","鹅","鹰","鸽子","鹦鹉","孔雀","猫头鹰","青蛙","长嘴鸟","大象","梅花鹿","熊猫","海豚","梅花鹿","河马"
    };

    public Board2View(Context context, int index) {
        super(context);
        this.index = index;
        init(context);
    }

    /**
     * setDraw(false) gives a new cell its unpressed picture without playing a sound.
     */
    private void init(Context context) {
        this.context = context;
        setDraw(false);
    }
    private void playSelected(){
        Board2SoundManager.getInstance().play(index);
    }

    /**
     * Plays any sound id passed in, independent of this cell's index.
     */
    public void playSound(int sound){
        Board2SoundManager.getInstance().play(sound);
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
     * Goes through Board2SoundManager.getInstance() rather than anything held by this cell.
     */
    public void setVolume(float v){
        Board2SoundManager.getInstance().setVolume(v);
    }

    /**
     * XML-inflated cells keep index at 0, so they use the first picture and sound.
     */
    public Board2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Board2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

    /**
     * Stores the 1-based column from the layout as 0-based; for example, j = 4 becomes 3.
     */
    public void setColumn(int column) {
        this.column = column - 1;
    }

    public void setRow(int row) {
        this.row = row - 1;
    }

    public void setT(int y) {
        this.cellTop = y;
    }

}
