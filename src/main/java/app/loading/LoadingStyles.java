package app.loading;

import java.util.LinkedHashMap;

import com.google.gson.internal.ObjectConstructor;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

import app.ui.button.LoadingStateData;
import app.ui.button.LoadingStyle;

/**
 * Loading state factories; also supplies empty linked maps and a shared logger.
 */
public class LoadingStyles implements ObjectConstructor, ILoggerFactory {
    
    /**
     * Overlay loading style with no retries yet
     */
    public static LoadingStateData overlayStyle() {
        return new LoadingStateData(LoadingStyle.Overlay, 0);
    }

    /**
     * Shimmer loading style with no retries yet
     */
    public static LoadingStateData shimmerStyle() {
        return new LoadingStateData(LoadingStyle.Shimmer, 0);
    }

    /**
     * Ignores name and returns the same shared logger for every name.
     */
    @Override
    public Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }

    /**
     * Returns a new LinkedHashMap on every call, so maps are never shared and keep insertion
     * order.
     */
    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }
}
