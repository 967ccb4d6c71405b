package unnamed;

import java.lang.reflect.Type;

/**
 * supports tells whether a class is handled; convert turns the source into the target Type.
 */
public interface Converter {
    /**
     * 判断是否支持该类型
     */
    boolean supports(Class<?> clazz);

    /**
     * 核心转换方法
     *
     * @param text 源数据
     * @param c    目标数据类型
     *
     * @return 结果数据
     */
    Object convert(Object text, Type c);
}
