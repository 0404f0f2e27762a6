package standin.cloud;

/**
 * Stand-in for a battery camera reached over ISAPI: it answers its consumption mode and stays
 * asleep until cancelSleep is put.
 */
public class BatteryCamera implements CloudServer.Device {

    private volatile boolean asleep = true;

    public boolean isAsleep() {
        return asleep;
    }

    @Override
    public String isapi(String method, String path) {
        if ("GET".equals(method) && "/ISAPI/System/consumptionMode".equals(path)) {
            return "{\"ConsumptionMode\":{\"mode\":\"" + (asleep ? "sleep" : "normal") + "\"}}";
        }
        if ("PUT".equals(method) && "/ISAPI/System/consumptionMode/cancelSleep".equals(path)) {
            asleep = false;
            return "{\"statusCode\":1,\"statusString\":\"OK\"}";
        }
        return null;
    }
}
