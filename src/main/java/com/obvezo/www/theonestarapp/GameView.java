/*
 * Surface view that runs one round of the game. The constructor creates a RenderThread bound to
 * this view. The first surfaceCreated builds the tiles and the HUD, which updateTiles, draw and
 * onTouchEvent all depend on, and then starts the thread. Later surface creations start a fresh
 * thread over the same tiles and score. When lives run out, draw clears the thread's running flag,
 * finishes the activity and starts GameOverActivity with the round's statistics.
 */
package com.obvezo.www.theonestarapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

import app.game.GameHud;
import app.game.RenderThread;

public class GameView extends SurfaceView implements SurfaceHolder.Callback
{
    private RenderThread gameThread;
    private GameHud scoreBoard;
    /**
     * Only indices 0 through visibleTileCount are created and used.
     */
    private FallingTile[] tiles = new FallingTile[20];
    Context context;
    /**
     * Static and read by FallingTile to scale its per-update step. Each new view resets it to 1.
     */
    public static double speedFactor;
    /**
     * Number of tile slots that fit the screen height. The loops include this index, so
     * visibleTileCount + 1 tiles exist. For example, a height of 1920 gives tileHeight 192 and gap
     * 48, so 1920 / 240 = 8 and there are 9 tiles.
     */
    int visibleTileCount = ScreenDimensions.getScreenHeight() / (ScreenDimensions.tileHeight+ ScreenDimensions.tileGap);

    public GameView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context;
        speedFactor = 1;

        getHolder().addCallback(this);

        // The thread is created here but started in surfaceCreated. Its NEW state marks the first
        // surface creation.
        gameThread = new RenderThread(getHolder(), this);

        setFocusable(true);
    }

    // Update positions of tiles
    public void updateTiles()
    {
        if(scoreBoard.getLives() > 0)
        {
            for (int i = 0; i <= visibleTileCount; ++i)
            {
                tiles[i].update();
            }
        }
    }

    // Render everything
    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);

        if(canvas != null)
        {
            canvas.drawColor(Color.WHITE);

            // Display tiles
            if(scoreBoard.getLives() > 0)
            {
                for (int i = 0; i <= visibleTileCount; ++i)
                {
                    tiles[i].drawTile(canvas);
                }

                // Display HUD
                scoreBoard.draw(canvas);
            }
            // Game Over
            else
            {

                // The running flag is cleared before the activity finishes. The extras below use
                // the keys that GameOverActivity reads.
                gameThread.setRunning(false);
                ((Activity)context).finish();

                Intent intent = new Intent(context, GameOverActivity.class);
                intent.putExtra("Score",scoreBoard.getScore());
                intent.putExtra("PlusTen",scoreBoard.getPositiveCount());
                intent.putExtra("Missed",scoreBoard.getMissedCount());
                intent.putExtra("MinusTen",scoreBoard.getNegativeCount());
                intent.putExtra("BestPossibleScore",scoreBoard.getBestPossibleScore());
                context.startActivity(intent);
            }
        }
    }

    // Get screen touch
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if(scoreBoard.getLives() > 0)
        {
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    for (int i = 0; i <= visibleTileCount; ++i)
                    {
                        // Touches in the top 80 px are ignored. A tapped tile cannot score again
                        // until update recycles it.
                        if (!tiles[i].isTapped() && y>80 && x>tiles[i].getLeft()
                                && x<tiles[i].getRight() && y>tiles[i].getTop()
                                && y<tiles[i].getBottom())
                        {
                            tiles[i].markTapped();
                            // Adds the tile's current point value, +10 or -10 as last set by
                            // drawTile.
                            scoreBoard.addScore(tiles[i].getPointValue(), context);
                        }
                    }
                    // Returning true for ACTION_DOWN keeps the later events of the gesture coming
                    // to this view. Every other action falls through and returns false.
                    return true;
            }
        }

        return false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }

    // Is called when the surface is created
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // Starting the initial thread
        if(gameThread.getState() == Thread.State.NEW)
        {
            Random r = new Random();

            // Create falling tiles
            float nextTop = ScreenDimensions.getScreenHeight();

            for (int i = 0; i <= visibleTileCount; ++i)
            {
                float nextLeft = ScreenDimensions.getLanePosition(r.nextInt(3));

                // Tile i starts i slots below the bottom edge, one slot being tileHeight +
                // tileGap. With 192 and 48 on a 1920 px screen, tile 2 spans y 2400 to 2592. Half
                // the tiles are golden.
                tiles[i] = new FallingTile(nextLeft, nextTop + i * (ScreenDimensions.tileHeight + ScreenDimensions.tileGap),
                        nextLeft + ScreenDimensions.tileWidth, nextTop + i * (ScreenDimensions.tileHeight + ScreenDimensions.tileGap) + ScreenDimensions.tileHeight,
                        r.nextBoolean(),context);
            }

            scoreBoard = new GameHud(context);

            gameThread.setRunning(true);
            gameThread.start();
        }
        // Recreate thread
        else
        {
            // A Thread cannot be started twice, so a new RenderThread is built. The existing tiles
            // and score carry over.
            gameThread = new RenderThread(getHolder(), this);
            gameThread.setRunning(true);
            gameThread.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        boolean retry = true;

        while (retry)
        {
            try
            {
                gameThread.setRunning(false);
                // join waits for the render thread to end before the surface is released. If an
                // exception occurs, it is printed and the wait is given up.
                gameThread.join();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            retry = false;
        }
    }

    // The surface, and with it the render thread, is gone once the view leaves its window
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // scoreBoard is null when the surface was never created.
        if(scoreBoard != null)
        {
            scoreBoard.release();
        }
    }
}
