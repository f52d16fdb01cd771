/*
 * Runs the game loop on its own thread. Each pass locks the surface canvas, has GameView update
 * and then draw its tiles while holding the surface holder's lock, and posts the canvas.
 * setRunning(false) stops the loop after the current pass, an interrupt stops it as well, and the
 * loop blocks on pauseLock while paused is true.
 */
package app.game;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.obvezo.www.theonestarapp.GameView;

public class RenderThread extends Thread {

    /**
     * Static, so a single canvas slot is shared by every RenderThread.
     */
    private static Canvas currentCanvas;
    private SurfaceHolder surfaceHolder;
    private GameView gameView;
    private boolean paused;
    private volatile boolean running;

    private Object pauseLock;

    public RenderThread(SurfaceHolder surfaceHolder, GameView gameView) {

        this.surfaceHolder = surfaceHolder;
        this.gameView = gameView;
        this.pauseLock = new Object();
        this.paused = false;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {

        while (running) {

            // Cleared at the start of each pass so the finally block never posts a canvas left
            // over from the previous pass.
            currentCanvas = null;

            try {
                currentCanvas = surfaceHolder.lockCanvas();

                // Holding the holder's lock keeps update and draw together, so other code that
                // locks the same holder cannot run between them.
                synchronized(surfaceHolder) {

                    this.gameView.updateTiles();

                    this.gameView.draw(currentCanvas);   // draw tiles
                }

                // Wait while paused
                synchronized (pauseLock) {
                    // paused is checked again after each wake-up, so a spurious wakeup does not
                    // resume the loop.
                    while (paused) {
                        pauseLock.wait();
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt ends the loop.
                running = false;
            } catch (Exception e) {
                // Any other error is printed and the loop moves on to the next pass.
                e.printStackTrace();
            } finally {
                // Posting in finally means a canvas that was locked is always unlocked, even when
                // drawing throws.
                if (currentCanvas != null) {
                    try {
                        surfaceHolder.unlockCanvasAndPost(currentCanvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
