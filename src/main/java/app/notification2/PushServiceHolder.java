/*
 * Dagger AndroidInjector for PushNotificationService, with a nested Builder that serves as its
 * injector factory.
 */
package app.notification2;

import com.torrenix.service.push.PushNotificationService;

public interface PushServiceHolder extends dagger.android.AndroidInjector<PushNotificationService> {
  interface Builder extends dagger.android.AndroidInjector.Factory<PushNotificationService> {}
}
