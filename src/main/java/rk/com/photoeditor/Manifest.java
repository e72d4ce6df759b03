/*
 * Exposes the package's cloud-to-device message permission name as a constant.
 */
package rk.com.photoeditor;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "rk.com.photoeditor.permission.C2D_MESSAGE";
  }
}
