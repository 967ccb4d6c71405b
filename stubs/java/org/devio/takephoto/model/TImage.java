// Stand-in for TakePhoto (org.devio.takephoto), which is not served from a registry.
// One picked or captured image, as a local file path.
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
