// Stand-in for TakePhoto (org.devio.takephoto), which is not served from a registry.
// Asked whether a TakePhoto call may run now.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
