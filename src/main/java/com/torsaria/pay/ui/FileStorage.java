package com.torsaria.pay.ui;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.torsaria.pay.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileStorage {

	private Context context;

	public FileStorage(Context context) {
		this.context = context;
	}

	/**
	 * 获取/data/data/包名/files路径
	 */
	public String getFilesPath() {
		String path = "";
		try {
			path = context.getFilesDir().getPath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return path;
	}

	/**
	 * 读取data/data/包名/files目录下的文件并解码
	 */
	public String readInternalFile(String file) {
		String content = "";
		String strFilename = UrlDecoder.decodeUrl(Constants.PREFIX) + file;
		FileInputStream in = null;
		BufferedReader reader = null;
		try {
			// 查看指定文件存在与否
			File s = context.getFileStreamPath(strFilename);
			// A missing or empty file yields "". Callers treat "" as "no data", and a failed
			// decode also gives "".
			if (s.exists() && s.length() > 0) {
				in = new FileInputStream(s);
				reader = new BufferedReader(new InputStreamReader(in));
				if (reader != null) {
					String line;
					// Base64.DEFAULT wraps its output into lines, and decoding skips whitespace,
					// so rejoining the lines with "\n" still decodes.
					while ((line = reader.readLine()) != null) {
						content += line + "\n";
					}
				} else {
					return "";
				}
				return decodeContent(content);
			} else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 读取SD卡指定目录下的文件并解码
	 */
	public String readExternalFile(String file, String whichSD) {
		String content = "";
		String strFilename = UrlDecoder.decodeUrl(Constants.PREFIX) + file;
		FileInputStream in = null;
		BufferedReader reader = null;
		try {
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				String strSDcardPathName = Environment.getExternalStorageDirectory().toString();
				String strFileName = strSDcardPathName + whichSD + "/" + strFilename;
				File s = new File(strFileName);
				// A missing or empty file yields "", the same as an unmounted card.
				if (s.exists() && s.length() > 0) {
					in = new FileInputStream(s);
				} else {
					return "";
				}
				reader = new BufferedReader(new InputStreamReader(in));
				if (reader != null) {
					String line;
					while ((line = reader.readLine()) != null) {
						content += line + "\n";
					}
				} else {
					return "";
				}
				return decodeContent(content);
			} else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 写文件
	 * 
	 * @param content
	 *            写入内容
	 * @param file
	 *            文件名
	 * @param whichSD
	 *            SD卡目录下的子目录
	 * @param hasSD
	 *            是否同时写入手机内部存储
	 */
	public void writeFile(String content, String file, String whichSD, boolean hasSD) {
		String strFilename = UrlDecoder.decodeUrl(Constants.PREFIX) + file;
		FileOutputStream out = null;
		try {
			// Base64 output is plain ASCII, so the UTF-8 conversion keeps the encoded text byte
			// for byte. The data is encoded once and the same bytes go to both targets.
			byte[] data = encodeContent(content).getBytes("UTF-8");
			try {
				if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
					String strSDcardPathName = Environment.getExternalStorageDirectory().toString();
					String strDirName = strSDcardPathName + whichSD; // 新建目录
					String strFileName = strSDcardPathName + whichSD + "/" + strFilename; // 新建文件
					File dir = new File(strDirName);
					File namefile = new File(strFileName);
					if (!dir.exists()) {
						dir.mkdirs();
					}
					if (!namefile.exists()) {
						namefile.createNewFile();
					}
					if (namefile != null) {
						out = new FileOutputStream(namefile);
						out.write(data);
					}
				}
			} catch (Exception e) {
				// SD卡写入失败时仍写入手机内部存储
				e.printStackTrace();
			}
			if (hasSD) {
				// 先关闭SD卡文件流，再写入手机内部存储
				if (out != null) {
					out.close();
				}
				// MODE_PRIVATE replaces any existing internal file with the new data.
				out = context.openFileOutput(strFilename, Context.MODE_PRIVATE);
				out.write(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 无论如何都得关文件流
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * 列出文件夹內带前缀的文件名（去掉前缀），文件夹不存在时创建
	 */
	@SuppressWarnings("rawtypes")
	public List listFileNames(final String strFolderPath) {
		List FileNamesList = new ArrayList<String>();
		String fileName = "";
		try {
			File mfileObj = new File(strFolderPath);
			if (mfileObj.exists()) {
				// 得到文件名列表
				File[] FileList = mfileObj.listFiles();
				int FileCount = FileList.length;
				if (FileList.length > 0) {
					// 循环得到每个文件的文件名
					for (int i = 0; i < FileCount; i++) {
						if (FileList[i].isFile() && FileList[i].isFile()) {
							fileName = FileList[i].getName();
							// Only regular files whose names start with the decoded prefix are
							// listed.
							if (fileName.startsWith(UrlDecoder.decodeUrl(Constants.PREFIX))) {
								// This always strips 4 characters after the prefix start. The
								// returned name lacks the prefix only when the decoded prefix is 4
								// characters long.
								fileName = fileName.substring(fileName.indexOf(UrlDecoder.decodeUrl(Constants.PREFIX)) + 4);
								FileNamesList.add(fileName);
							}
						}
					}
				}
			} else {
				// A missing folder is created, and the empty list is returned.
				mfileObj.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("TAG", "文件不存在错误");
		}
		return FileNamesList;
	}

	/**
	 * SD卡数据备份到手机，或，手机数据保存到SD卡
	 */

	public void syncStorage() {
		try {
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				String strSDcardPathName = Environment.getExternalStorageDirectory().toString();
				String strDirName = strSDcardPathName + UrlDecoder.decodeUrl("8xLgGFKomK7E0Svv77Eu325NfIce4Akx");
				String SDpath = getFilesPath(); // 获取/data/data/包名/files路径
				List mFileSDName = listFileNames(strDirName); // 获取SD卡下的文件名
				List mFileSDLocalName = listFileNames(SDpath); // 获取/data/data/包名/files路径下面文件名
				// The copy direction depends only on file counts. Equal counts copy nothing, even
				// when the contents differ.
				if (mFileSDName.size() == 0 && mFileSDLocalName.size() == 0) {
					Log.i("TAG", "Two datas  are  all empty");
				} else if (mFileSDName.size() > mFileSDLocalName.size()) {
					Log.i("TAG", "Copy SD datas  to  mobile");
					for (int i = 0; i < mFileSDName.size(); i++) {
						// 循环遍历从SD卡读取出文件,然后复制到手机
						String fileString = readExternalFile((String) mFileSDName.get(i), UrlDecoder.decodeUrl("8xLgGFKomK7E0Svv77Eu325NfIce4Akx")); // 读取SD卡下文件
						// Skipping "" means an unreadable source never overwrites its target with
						// empty data.
						if (!"".equals(fileString)) { // 读取失败时不覆盖原文件
							// hasSD is true, so the file is rewritten on the card and also written
							// to internal storage.
							writeFile(fileString, (String) mFileSDName.get(i), UrlDecoder.decodeUrl("8xLgGFKomK7E0Svv77Eu325NfIce4Akx"), true);
						}
					}
				} else if (mFileSDName.size() < mFileSDLocalName.size()) {
					Log.i("TAG", "Copy mobile datas  to  SD");
					for (int i = 0; i < mFileSDLocalName.size(); i++) {
						// 循环遍历从手机读取出文件,然后复制到SD卡
						String fileString = readInternalFile((String) mFileSDLocalName.get(i));
						if (!"".equals(fileString)) {
							// hasSD is false, so only the SD card copy is written.
							writeFile(fileString, (String) mFileSDLocalName.get(i), UrlDecoder.decodeUrl("8xLgGFKomK7E0Svv77Eu325NfIce4Akx"), false);
						}
					}
				} else if (mFileSDName.size() == mFileSDLocalName.size()) {
					Log.i("TAG", "Two datas  are  the same");
				}
			} else {
				Log.i("TAG", "SD is not exists");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将逗号分隔的三个字段解析为记录，格式不符时返回null
	 */
	public StorageRecord parseRecord(String record) {
		try {
			if (!"".equals(record)) {
				// split drops trailing empty strings, so "a,b," yields 2 fields and is rejected.
				// Exactly 3 fields are required, for example "a,b,c".
				String[] srr = record.split(",");
				if (srr.length == 3) {
					String first = srr[0];
					String second = srr[1];
					String third = srr[2];
					return new StorageRecord(first, second, third);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取手机内部文件记录中的第一个字段
	 */
	public String readFirstField(String file) {
		try {
			String content = readInternalFile(file);
			// 如果文件内容不为空
			if (!"".equals(content)) {
				// A record that does not parse gives null here, which lands in the catch, and the
				// method returns "".
				StorageRecord cr = parseRecord(content);
				return cr.getFirstField();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取手机内部文件记录中的第二个字段
	 */
	public String readSecondField(String file) {
		try {
			String content = readInternalFile(file);
			if (!"".equals(content)) {
				StorageRecord cr = parseRecord(content);
				return cr.getSecondField();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 删除手机和SD卡中的指定文件
	 * 
	 * @param file
	 *            文件名
	 */
	public void deleteFile(String file) {
		try {
			String realFileDirName = UrlDecoder.decodeUrl(Constants.PREFIX) + file;
			File deleteFile = context.getFileStreamPath(realFileDirName);
			if (deleteFile.exists() && deleteFile.isFile()) {
				deleteFile.delete();
			}
			// The internal file is deleted first, so it is removed even if the SD step throws.
			// This step does not check whether the card is mounted.
			String strSDcardPathName = Environment.getExternalStorageDirectory().toString();// 获取SD卡目录
			String whichSD = UrlDecoder.decodeUrl("8xLgGFKomK7E0Svv77Eu325NfIce4Akx"); // 指定SD卡目录
			String strFileName = strSDcardPathName + whichSD + "/" + realFileDirName; // SD卡中的对应文件
			File SDdeleteFile = new File(strFileName);
			if (SDdeleteFile.exists() && SDdeleteFile.isFile()) {
				SDdeleteFile.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 解密
	 */
	public String decodeContent(final String content) {

		String value = "";
		try {
			byte[] bytes = Base64.decode(content, Base64.DEFAULT);
			// Decoding uses the platform default charset, the same one encodeContent uses, so the
			// two must stay paired.
			value = new String(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 加密
	 */
	public String encodeContent(final String content) {

		String value = "";
		try {
			value = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

}
