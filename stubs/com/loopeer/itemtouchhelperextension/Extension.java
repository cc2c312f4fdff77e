// Stand-in for loopeer's ItemTouchHelperExtension library (not served by the registry): marks the
// view holder of a row that ItemTouchHelperExtension swipes. The app's holders implement no members.
package com.loopeer.itemtouchhelperextension;

public interface Extension {
}
