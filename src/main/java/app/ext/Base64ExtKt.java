/*
 * Decodes Base64 text (DEFAULT flags, 0) into bytes and either writes them to share.pdf under the
 * app's external files directory or turns them into a Bitmap.
 */
package app.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

public final class Base64ExtKt
{
  /**
   * Decodes the Base64 string into share.pdf in the app's external files directory.
   * Returns null if anything fails.
   */
  public static final File saveBase64Pdf(Context context, String s)
  {
    try {
      byte[] encoded = s.getBytes(kotlin.text.Charsets.UTF_8);
      // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which the catch below
      // turns into a null result.
      byte[] bytes = Base64.decode(encoded, 0);

      // getExternalFilesDir can return null when shared storage is unavailable; the resulting
      // NullPointerException is also caught, giving null.
      String s3 = context.getExternalFilesDir(null).getAbsolutePath();
      File file = new File(s3);
      if (!file.exists()) {
        file.mkdirs();
      }
      String path = s3 + "/share.pdf";
      File file2 = new File(path);
      // FileOutputStream truncates an existing file, so each call replaces the previous share.pdf.
      FileOutputStream fos = new FileOutputStream(file2);
      try {
        fos.write(bytes);
        fos.flush();
      } finally {
        fos.close();
      }
      return file2;
    } catch (Exception e) { }
    return null;
  }

  /**
   * Nothing is caught here: bad Base64 throws, and bytes that are not a decodable image make
   * BitmapFactory return null.
   */
  public static final Bitmap decodeBitmap(String s)
  {
    byte[] images = s.getBytes(kotlin.text.Charsets.UTF_8);
    byte[] imageAsBytes = Base64.decode(images, 0);
    return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
  }
}
