/*
 * Drives the falling-tile game by hand. start() builds GameActivity, lets the view create its
 * render thread and stops it, so the tests call updateTiles, draw and onTouchEvent themselves.
 * Private fields are read and set by reflection, chiefly to choose which tiles count as good. The
 * first test plays until the lives run out and checks the extras sent to GameOverActivity. The
 * second checks what happens at each hundred points.
 */
package com.obvezo.www.theonestarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.game.GameHud;
import app.game.RenderThread;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private GameActivity activity;
    private GameView view;
    /**
     * A bitmap-backed canvas lets view.draw run without a real surface.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }

    private FallingTile tile(int i) throws Exception {
        return ((FallingTile[]) field(view, "tiles"))[i];
    }

    /** Makes a tile's label name its own colour (good) or another one (bad). */
    private FallingTile label(int i, boolean good) throws Exception {
        FallingTile tile = tile(i);
        // A tile is good when correctIndex equals colorIndex. (colorIndex + 1) % 9 keeps the index
        // within 0 to 8, and always differs from colorIndex, with 8 wrapping to 0.
        int colorIndex = (Integer) field(tile, "colorIndex");
        set(tile, "correctIndex", good ? colorIndex : (colorIndex + 1) % 9);
        return tile;
    }

    private void tap(FallingTile tile) {
        long now = SystemClock.uptimeMillis();
        // Sends a single ACTION_DOWN at the centre of the tile's bounds, with no ACTION_UP.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                (tile.getLeft() + tile.getRight()) / 2, (tile.getTop() + tile.getBottom()) / 2, 0));
    }

    private void update(int times) {
        for (int i = 0; i < times; i++) {
            view.updateTiles();
        }
    }

    /** Starts the game as the host does, then stops its thread so the test drives the frames. */
    private GameHud start() throws Exception {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        view = activity.findViewById(R.id.game_view);
        // Between surfaceCreated starting the thread and setRunning(false), the thread may run one
        // frame. That is why the first test allows each tile to be one step higher than its start.
        synchronized (view.getHolder()) {
            view.surfaceCreated(view.getHolder());
            ((RenderThread) field(view, "gameThread")).setRunning(false);
        }
        view.surfaceDestroyed(view.getHolder());
        // The HUD holds score, lives and counts, so the tests read them from it directly.
        return (GameHud) field(view, "scoreBoard");
    }

    @Test
    public void playsUntilTheLivesRunOut() throws Exception {
        GameHud hud = start();
        int height = ScreenDimensions.getScreenHeight();
        int width = ScreenDimensions.getScreenWidth();
        // Tiles start stacked below the bottom edge, tile i at height + i * (tileHeight +
        // tileGap). The loop's <= reads visibleTileCount + 1 tiles.
        for (int i = 0; i <= view.visibleTileCount; i++) {
            // The running thread may have moved the tiles one step before it stopped.
            float expectedTop = height + i * (ScreenDimensions.tileHeight + ScreenDimensions.tileGap);
            assertTrue(tile(i).getTop() == expectedTop || tile(i).getTop() == expectedTop - 5);
            // The three columns start at 1/8, 3/8 and 5/8 of the width. width / 8 is integer
            // division before the float multiply, so a width of 1000 gives 125, 375 and 625.
            assertTrue(Arrays.asList(width / 8f, width / 8 * 3f, width / 8 * 5f).contains(tile(i).getLeft()));
        }
        float top = tile(0).getTop();
        update(30);
        // 30 updates move tile 0 up by 150, which is 5 per update at the starting speed, the same
        // step allowed at 402.
        assertEquals(top - 150, tile(0).getTop(), 0.001);

        label(0, true);
        label(1, true);
        label(2, false);
        view.draw(canvas);
        tap(tile(1));
        assertEquals(10, hud.getScore());
        tap(tile(2));
        // A good tap gives +10. The bad tap then takes it back to 0 and costs a life, leaving 2.
        assertEquals(0, hud.getScore());
        assertEquals(2, hud.getLives());

        // Tile 0, good and untapped, leaves the top and comes back below the screen.
        update(75);
        assertTrue(tile(0).getTop() > height);
        assertEquals(1, hud.getMissedCount());

        label(3, false);
        label(4, false);
        view.draw(canvas);
        tap(tile(3));
        tap(tile(4));
        // Two more bad taps bring the score to -20 and the lives from 2 to 0.
        assertEquals(0, hud.getLives());
        view.draw(canvas);

        assertTrue(activity.isFinishing());
        Intent over = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), over.getComponent().getClassName());
        // -20 is +10 for the one good tap and -10 for each of the three bad ones.
        assertEquals(-20, over.getIntExtra("Score", 0));
        assertEquals(1, over.getIntExtra("PlusTen", 0));
        assertEquals(1, over.getIntExtra("Missed", 0));
        assertEquals(3, over.getIntExtra("MinusTen", 0));
        // Here the best possible score, 20, equals 10 times PlusTen plus Missed: the tapped good
        // tile and the missed one.
        assertEquals(20, over.getIntExtra("BestPossibleScore", 0));
    }

    @Test
    public void everyHundredSpeedsUpAndGivesBackALifeUpToThree() throws Exception {
        GameHud hud = start();
        // Starting at -10, eleven steps of +10 land exactly on 100.
        hud.addScore(-10, activity);
        for (int i = 0; i < 11; i++) {
            hud.addScore(10, activity);
        }
        assertEquals(100, hud.getScore());
        assertEquals(3, hud.getLives());
        // Reaching 100 raises the static speedFactor from 1.0 to 1.05. Reaching 200 raises it to
        // 1.10, while lives stay capped at 3.
        assertEquals(1.05, GameView.speedFactor, 1e-9);
        for (int i = 0; i < 10; i++) {
            hud.addScore(10, activity);
        }
        assertEquals(3, hud.getLives());
        assertEquals(1.10, GameView.speedFactor, 1e-9);
    }
}
