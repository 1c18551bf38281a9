package lawyer.swing;

import java.awt.event.MouseAdapter;

/**
 * 鼠标事件适配器，只需覆盖用到的事件
 */
public class DDMouseListener extends MouseAdapter {
}
