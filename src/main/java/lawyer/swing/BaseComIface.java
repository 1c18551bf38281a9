package lawyer.swing;

/**
 * 基础组件标识接口：实现它的组件是带高亮背景的自绘基础组件
 */
public interface BaseComIface {
}
