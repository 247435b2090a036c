package uz.ziraat.core.base;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the result of an operation.
 *
 * It is one of three possible outcomes:
 * - `Success`: data of type `T` together with a status code.
 * - `Error`: the error that occurred.
 * - `Loading`: the operation is still in progress.
 */
public abstract class Result<T> {

  /**
   * Represents a successful operation and returned data.
   *
   * @param data the data
   */
  public static final class Success<T> extends Result<T> {
    public final T data;
    public final int statusCode;

    public Success(T data) {
      // Defaults the status code to 200, so Success(x) equals Success(200, x).
      this(200, data);
    }

    public Success(int statusCode, T data) {
      this.data = data;
      this.statusCode = statusCode;
    }

    @Override
    public final String toString() {
      return "Resource(data=" +
          data +
          ", statusCode=" +
          statusCode +
          ')';
    }

    @Override
    public final int hashCode() {
      // Null data counts as 0, e.g. null data with status 200 hashes to 200. This matches equals,
      // which compares both fields.
      return (data == null ? 0 : data.hashCode()) * 31 + statusCode;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Success)) {
        return false;
      }
      Success<?> that = (Success<?>) other;
      if (!Intrinsics.areEqual(data, that.data)) {
        return false;
      }
      // Equal only when both the data and the status code match, so the same data with different
      // codes differs.
      return statusCode == that.statusCode;
    }
  }

  /**
   * Represents a failed operation and the error that occurred.
   *
   * @param error the error
   */
  public static final class Error extends Result {
    public final Throwable error;

    public Error(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    @Override
    public final String toString() {
      return "Error(error=" + this.error + ')';
    }

    @Override
    public final int hashCode() {
      // Relies on error being non-null, which the constructor check enforces before storing it.
      return this.error.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Error)) {
        return false;
      } else {
        Error that = (Error) other;
        return Intrinsics.areEqual(this.error, that.error);
      }
    }
  }

  /**
   * Represents an ongoing operation.
   */
  public static final class Loading extends Result {
    /**
     * Shared single instance with no equals override, so compare against INSTANCE by identity.
     */
    public static final Loading INSTANCE = new Loading();
  }
}
