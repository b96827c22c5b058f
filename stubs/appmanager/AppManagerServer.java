// Stand-in for the app-manager server: answers adddetail for the packages in a data file.
package appmanager;

import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Properties;

public class AppManagerServer {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        Properties details = new Properties();
        details.load(new FileReader(dataFile));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/appmanager/api/adddetail", exchange -> {
            String data = null;
            for (String field : new String(exchange.getRequestBody().readAllBytes()).split("&")) {
                if (field.startsWith("packagename=")) {
                    data = details.getProperty(URLDecoder.decode(field.substring(12), "UTF-8"));
                }
            }
            byte[] answer = (data == null ? "{\"status\":\"false\"}" : "{\"status\":\"true\",\"data\":" + data + "}").getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server;
    }
}
