/*
 * Declares one method that hands back an AsyncResult to the caller.
 */
package app.parcel2;

import result.AsyncResult;

/**
 * 数据提供器接口
 */
public interface DataSupplier {
    AsyncResult provideResult();
}
