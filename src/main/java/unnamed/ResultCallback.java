/*
 * Callback interface that receives an integer code and a string result together.
 */
package unnamed;

public interface ResultCallback {
    void onResult(int code, String result);
}
