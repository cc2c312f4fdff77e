/*
 * Returns the DeviceDataStorageImpl from the wrapped provider without changing it. Two checks
 * ensure get() never hands back null: Kotlin's parameter check under the name deviceDataStorage,
 * then Dagger's non-nullable Provides check.
 */
package app.di.component.data;

import app.storage.device.DeviceDataStorageImpl;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDataStorageProvider implements app.inject.internal.Factory {

   public final javax.inject.Provider<DeviceDataStorageImpl> deviceDataStorageProvider;

   public DeviceDataStorageProvider(javax.inject.Provider<DeviceDataStorageImpl> deviceDataStorageProvider) {
      this.deviceDataStorageProvider = deviceDataStorageProvider;
   }

   @Override
   public Object get() {
      DeviceDataStorageImpl deviceDataStorage = this.deviceDataStorageProvider.get();
      // The explicit throw null only runs if the Kotlin check returns, which it does not for a
      // null value.
      if (deviceDataStorage == null) {
         Intrinsics.checkParameterIsNotNull(deviceDataStorage, "deviceDataStorage");
         throw null;
      }
      dagger.internal.Preconditions.checkNotNull(deviceDataStorage, "Cannot return null from a non-@Nullable @Provides method");
      return deviceDataStorage;
   }
}
