/*
 * Single-method callback handing over a lifecycle owner, event, retry flag and session.
 */
package unnamed;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ResponseCallback {

    void onResult(LifecycleOwner owner, Lifecycle.Event response, boolean isRetry, ResponseSession session);

}
