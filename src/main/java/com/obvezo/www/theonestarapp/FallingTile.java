/*
 * Models one tile of the color-word game. Each tile is a rectangle filled with one of nine palette
 * colors and labelled with a color name that may or may not match the fill. drawTile renders the
 * tile and sets its point value: +10 when the label names the fill, -10 when it does not. update
 * moves the tile up by a step scaled by GameView.speedFactor. Once the tile is fully above the
 * screen, update recycles it below the bottom with a new lane, color and label.
 */
package com.obvezo.www.theonestarapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

import app.game.ColorPalette;
import app.game.GameHud;

public class FallingTile
{
    private float left;
    private float top;
    private float right;
    private float bottom;
    private boolean tapped;
    private boolean isGolden;
    private Random r = new Random();
    /**
     * Stays 0 until drawTile first runs. After that it is +10 for a matching tile and -10
     * otherwise.
     */
    private int pointValue;
    /**
     * Comes from scaledDensity, so the text size of 18 follows the user's font-size setting.
     */
    private float scale;

    // Color/label stuff
    private int colorIndex;
    /**
     * Index of the color the label names. It equals colorIndex only when the tile matches.
     */
    private int correctIndex;
    private String label;
    private int colorValue;

    public FallingTile(float left, float top, float right, float bottom, boolean isGolden, Context context)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.isGolden = isGolden;
        pointValue = 0;
        tapped = false;
        scale = context.getResources().getDisplayMetrics().scaledDensity;

        // Create color and label
        colorIndex = r.nextInt(9);
        colorValue = ColorPalette.getColorValue(colorIndex);

        if(isGolden)
        {
            // A golden tile always matches. Otherwise the label is drawn independently, so it
            // still matches one time in nine by chance.
            correctIndex = colorIndex;
        }
        else
        {
            correctIndex = r.nextInt(9);
        }

        label = ColorPalette.getColorName(correctIndex);
    }

    // Mark tiles as tapped
    public void markTapped()
    {
        tapped = true;
    }

    // Draw the tiles
    public void drawTile(Canvas c)
    {
        Paint paint = new Paint();
        paint.setColor(colorValue);
        c.drawRect(left, top, right, bottom, paint);

        // Outline tiles of color index 4
        if(colorIndex==4)
        {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            c.drawRect(left, top, right, bottom, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        // Draw label
        paint.setTextSize(18* scale);

        if(colorIndex == 3 || colorIndex == 4 || colorIndex == 6 || colorIndex == 8)
        {
            paint.setColor(Color.BLACK);
        }
        else
        {
            paint.setColor(Color.WHITE);
        }

        // The label sits a fortieth of the screen width in from the left edge (27 px on a 1080 px
        // width) and 15 px below the tile's vertical middle.
        c.drawText(label, left+ ScreenDimensions.getScreenWidth()/40, top+ScreenDimensions.tileHeight/2+15, paint);

        // Update point value
        if(colorIndex == correctIndex)
        {
            // This is recomputed on every draw. After a recycle, the value reflects the new label
            // only once the tile has been drawn again.
            pointValue = 10;
        }
        else
        {
            pointValue = -10;
        }
    }

    // Get position
    public float getBottom()
    {
        return bottom;
    }

    public boolean isTapped()
    {
        return tapped;
    }

    public float getLeft()
    {
        return left;
    }

    public int getPointValue()
    {
        return pointValue;
    }

    public float getRight()
    {
        return right;
    }

    public float getTop()
    {
        return top;
    }

    // Update position of tiles
    public void update()
    {
        // A bottom below 0 means the tile has moved completely past the top edge.
        if(bottom < 0)
        {
            // Increase missed count if a good one was missed
            if(!tapped && pointValue > 0)
            {
                // Only untapped matching tiles count as missed. Untapped mismatched tiles (-10)
                // and never-drawn tiles (0) are not counted.
                GameHud.incrementMissed();
            }

            // Reset position
            left = ScreenDimensions.getLanePosition(r.nextInt(3));
            right = left+ ScreenDimensions.tileWidth;
            top = ScreenDimensions.getScreenHeight()+ ScreenDimensions.tileGap;
            bottom = top+ ScreenDimensions.tileHeight;

            // Create color and label
            colorIndex = r.nextInt(9);
            colorValue = ColorPalette.getColorValue(colorIndex);

            // Half the time a recycled tile is forced to match. The independent draw adds a
            // one-in-nine chance for the other half, so the tile matches with probability 1/2 +
            // 1/2 × 1/9 = 5/9.
            if(r.nextBoolean())
            {
                correctIndex = colorIndex;
            }
            else
            {
                correctIndex = r.nextInt(9);
            }

            label = ColorPalette.getColorName(correctIndex);
            // Clearing the flag lets the recycled tile be scored again.
            tapped = false;
        }

        // Increment position
        top -= 5 * GameView.speedFactor;
        // Each update moves the tile by 5 px times speedFactor, for example 7.5 px at 1.5. y
        // decreases, so the tile travels up the screen.
        bottom -= 5* GameView.speedFactor;
    }
}
