/*
 * An Observer3 whose onComplete2 callback is declared to take a non-null ErrorInfo.
 */
package unnamed;

public interface ResultObserver<T> extends Observer3<T> {

    @Override
    void onComplete2(@NonNullParam ErrorInfo error);
}
