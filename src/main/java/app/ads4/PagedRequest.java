/*
 * Immutable bundle of an item list, a page cursor, an int limit and a timeout in milliseconds,
 * exposed both as public fields and through static getters that take the request as an argument.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.List;

public final class PagedRequest {
  public final List items;
  public final PageCursor cursor;
  public final int limit;
  public final long timeoutMs;

  /**
   * The list is stored by reference, so later changes to it show through items.
   */
  public PagedRequest(ArrayList list, PageCursor pageCursor, int i, long j) {
    this.items = list;
    this.cursor = pageCursor;
    this.limit = i;
    this.timeoutMs = j;
  }

  public static int getLimit(PagedRequest pagedRequest) {
    return pagedRequest.limit;
  }

  public static List getItems(PagedRequest pagedRequest) {
    return pagedRequest.items;
  }

  public static long getTimeoutMs(PagedRequest pagedRequest) {
    return pagedRequest.timeoutMs;
  }

  public static PageCursor getCursor(PagedRequest pagedRequest) {
    return pagedRequest.cursor;
  }
}
