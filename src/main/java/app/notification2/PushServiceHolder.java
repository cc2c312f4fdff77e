package app.notification2;

import com.torrenix.service.push.PushNotificationService;

public interface PushServiceHolder extends u0.b.a<PushNotificationService> {
  /**
   * Builder shares the PushNotificationService type argument with the enclosing interface.
   */
  interface Builder extends u0.b.a.a_2<PushNotificationService> {}
}
