package dalreRex;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Stage;

public class Main extends Application
{
	private Group root;
	
	private final double w = 300;
	private final double h = 50;
	
	private final String title = "Frissítés";
	
	@Override
	public void start(Stage stage)
	{
		//JavaFX
		root = new Group();
		
		Text txt = new Text("Frissítés...");
		txt.setFill(Color.BLACK);
		txt.setFont(Font.font("Arial", FontWeight.BOLD, 40));
		txt.setLayoutX(0);
		txt.setLayoutY(45);
		root.getChildren().add(txt);
		
		Scene scene = new Scene(root, w, h, Color.WHITE);
		stage.setScene(scene);
		stage.setTitle(title);
		stage.show();
	
		new Thread(() -> {
			//Installer letöltése
			try (BufferedInputStream in = new BufferedInputStream(new URL("http://updates.example/installer_lib/Installer.jar").openStream());
					FileOutputStream fileOutputStream = new FileOutputStream("Installer.jar")) {
				byte dataBuffer[] = new byte[1024];
				int bytesRead;
				while ((bytesRead = in.read(dataBuffer, 0, 1024)) != -1) {
					fileOutputStream.write(dataBuffer, 0, bytesRead);
				}
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
				System.exit(1);
			}
	
			Platform.runLater(stage::close);
		
			try
			{
				Runtime.getRuntime().exec("java -jar Installer.jar");
			} catch (IOException e) {
				e.printStackTrace();
			}
		
			System.exit(0);
		}).start();
	}

	public static void main(String[] args)
	{
		launch(args);
	}
	
}
