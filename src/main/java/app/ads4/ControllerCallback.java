/*
 * Callback interface that receives a BaseAdController through its single method.
 */
package app.ads4;

public interface ControllerCallback {
    void onController(BaseAdController controller);
}
