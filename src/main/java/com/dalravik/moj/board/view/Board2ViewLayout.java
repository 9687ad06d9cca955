/*
 * Builds a 4x4 grid of Board2View cells and turns finger position into cell presses. setup must be
 * called first, because it stores the activity and creates the list that fillBoard and
 * onTouchEvent use. fillBoard also needs the layout at its final size, since every cell size comes
 * from getWidth and getHeight. While the finger moves, each cell it enters is pressed once,
 * tracked by touched, and lifting or cancelling resets every cell. A check on VipState can swallow
 * all touches and open VipUserNotLoggedInDialog instead.
 */
package com.dalravik.moj.board.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;

import vip.VipState;

import java.util.ArrayList;
import java.util.List;

public class Board2ViewLayout extends LinearLayout {
    private Activity activity;
    /**
     * Filled by fillBoard in row order, so element i holds the cell with index i. It is null until
     * setup runs.
     */
    private List<Board2View> boardViews;
    /** 手指所在的格子：进一个格子只按一次 */
    private Board2View touched;

    public Board2ViewLayout(Context context) {
        super(context);
    }

    public void fillBoard() {
        // Clearing first keeps the list at exactly the sixteen cells this call creates.
        boardViews.clear();
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        // Sizes come from the current width and height, which are 0 before layout; called then,
        // every cell would be 0x0.
        this.addView(container, new LinearLayout.LayoutParams(this.getWidth(), this.getHeight()));
        int id = 0;
        for (int i = 1; i < 5; i++) {
            LinearLayout col = new LinearLayout(activity);
            col.setOrientation(LinearLayout.HORIZONTAL);
            container.addView(col, new LinearLayout.LayoutParams(this.getWidth(), this.getHeight() / 4));
            for (int j = 1; j < 5; j++) {
                // id runs 0..15 across rows, so the cell index is (i-1)*4 + (j-1); for example,
                // row 2, column 3 gives 6.
                Board2View board2View = new Board2View(activity,id);
                id++;
                // Left offset of column j is width/4*j - width/4. Width 800 gives 0, 200, 400, 600
                // for j = 1..4. Integer division drops remainders, so width 810 gives cells 202
                // wide at 0, 202, 404, 606.
                board2View.setL(this.getWidth() / 4 * j - this.getWidth() / 4);
                // Top offset of row i uses the same formula on height; height 1200 gives 0, 300,
                // 600, 900.
                board2View.setT(this.getHeight() / 4 * i - this.getHeight() / 4);
                board2View.setColumn(j);
                board2View.setRow(i);
                col.addView(board2View, new LinearLayout.LayoutParams(this.getWidth() / 4, this.getHeight() / 4));
                boardViews.add(board2View);
            }
        }
    }

    public void setup(Activity activity) {
        this.activity = activity;
        this.boardViews = new ArrayList<>();
        // Lets onDraw run for this ViewGroup, which otherwise skips drawing by default.
        setWillNotDraw(false);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the user is not VIP, usage has reached FREE_LIMIT and isUnlocked is false, every
        // event is consumed and none reaches the cells.
        if(!VipState.isVip()){
            if(VipState.getUsageCount() >= VipState.FREE_LIMIT && !VipState.isUnlocked()){
                // Only ACTION_DOWN starts the dialog, so one gesture opens it once rather than on
                // every move.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    Intent intent = new Intent();
                    intent.setClass(activity, VipUserNotLoggedInDialog.class);
                    activity.startActivityForResult(intent, VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX);
                }
                return true;
            }
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Coordinates are relative to this layout, the same frame as the offsets stored by
                // fillBoard.
                float x = event.getX(), y = event.getY();
                for (int i = 0; i < boardViews.size(); i++) {
                    // Cell size is read from the layout params set in fillBoard, not from the
                    // measured size.
                    int width = boardViews.get(i).getLayoutParams().width;
                    int height = boardViews.get(i).getLayoutParams().height;
                    float startX = boardViews.get(i).getL();
                    float startY = Math.abs(boardViews.get(i).getT());
                    // Bounds are strict, so a point exactly on a cell edge hits no cell. The !=
                    // touched check stops a cell replaying while the finger stays inside it.
                    // Moving within cell 5 plays it once, moving to cell 6 plays 6, and moving
                    // back to 5 plays 5 again.
                    if (x > startX && x < startX + width && y > startY && y < startY + height && boardViews.get(i) != touched) {
                        touched = boardViews.get(i);
                        touched.setDraw(true);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing touched lets the same cell sound again on the next press.
                touched = null;
                for (int i = 0; i < boardViews.size(); i++) {
                    boardViews.get(i).setDraw(false);
                }
                break;
        }
        // Returning true keeps MOVE and UP events coming to this view for the rest of the gesture.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public Board2ViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Board2ViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the live list, not a copy. Callers see and can change the cells used for hit
     * testing.
     */
    public List<Board2View> getBoardViewList(){
        return this.boardViews;
    }
}
