/*
 * Computes the screen size, three lane positions and tile dimensions once, when the class loads,
 * from the system display metrics. GameView and FallingTile use these values.
 */
package com.obvezo.www.theonestarapp;

import android.content.res.Resources;

public abstract class ScreenDimensions
{
    private static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    /**
     * Gives the left edges of three lanes at 1/8, 3/8 and 5/8 of the width. Division happens
     * first, so a width of 1080 gives 135, 405 and 675.
     */
    private static int[] lanePositions = {screenWidth/8,screenWidth/8*3,screenWidth/8*5};
    private static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    /**
     * For a 1080 by 1920 display, tiles are 270 by 192 with a gap of 48.
     */
    static int tileWidth = screenWidth/4;
    static int tileHeight = screenHeight/10;
    static int tileGap = screenHeight/40;

    public static int getLanePosition(int whichOne)
    {
        return lanePositions[whichOne];
    }

    public static int getScreenHeight()
    {
        return screenHeight;
    }

    public static int getScreenWidth()
    {
        return screenWidth;
    }
}
