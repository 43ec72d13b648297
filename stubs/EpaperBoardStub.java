// Stand-in for the WiFi e-paper board, which is a device and is not rebuilt here. It listens on
// port 8080 as the board does, reads each connection to its end, writes what came to a file
// (received.bin, or the path given as the first argument) and prints how many bytes came.
// Start it with: java stubs/EpaperBoardStub.java [file]

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

public class EpaperBoardStub {

    public static void main(String[] args) throws Exception {
        Path file = Path.of(args.length > 0 ? args[0] : "received.bin");
        try (ServerSocket server = new ServerSocket(8080)) {
            System.out.println("Listening on port 8080");
            while (true) {
                try (Socket connection = server.accept(); InputStream in = connection.getInputStream()) {
                    byte[] picture = in.readAllBytes();
                    Files.write(file, picture);
                    System.out.println("Received " + picture.length + " bytes from "
                            + connection.getInetAddress().getHostAddress() + " into " + file);
                }
            }
        }
    }
}
