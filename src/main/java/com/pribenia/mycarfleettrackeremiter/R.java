package com.pribenia.mycarfleettrackeremiter;

@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class color {
    public static int black=0x7f050021;

    public static int purple_200=0x7f050303;

    public static int purple_500=0x7f050304;

    public static int purple_700=0x7f050305;

    public static int teal_200=0x7f050312;

    public static int teal_700=0x7f050313;

    public static int white=0x7f050318;

    private color() {}
  }

  public static final class dimen {
    public static int fab_margin=0x7f060090;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_launcher_background=0x7f0700a5;

    public static int ic_launcher_foreground=0x7f0700a6;

    public static int logo=0x7f0700b0;

    public static int logo1=0x7f0700b1;

    public static int logo2=0x7f0700b2;

    public static int panel_background=0x7f0700fb;

    public static int splash_screen=0x7f0700fc;

    public static int status_dot_offline=0x7f0700fd;

    public static int status_dot_online=0x7f0700fe;

    private drawable() {}
  }

  public static final class id {
    public static int FirstFragment=0x7f080005;

    public static int SecondFragment=0x7f08000d;

    public static int acceptedTab=0x7f080011;

    public static int action_FirstFragment_to_SecondFragment=0x7f080036;

    public static int action_SecondFragment_to_FirstFragment=0x7f080037;

    public static int adminValues=0x7f08004e;

    public static int brand=0x7f08006c;

    public static int button_first=0x7f08006e;

    public static int button_second=0x7f08006f;

    public static int deviceIdTextView=0x7f0800a5;

    public static int driverName=0x7f0800b6;

    public static int fullName=0x7f0800d9;

    public static int latestRequestContainer=0x7f0800ff;

    public static int logo1=0x7f08010b;

    public static int logo2=0x7f08010c;

    public static int minimizeButton=0x7f08012b;

    public static int model=0x7f08012c;

    public static int nav_graph=0x7f08014d;

    public static int nav_host_fragment_content_splash=0x7f08014f;

    public static int phone=0x7f080181;

    public static int profileBack=0x7f080187;

    public static int profileBrand=0x7f080188;

    public static int profileButton=0x7f080189;

    public static int profileFullName=0x7f08018a;

    public static int profileModel=0x7f08018b;

    public static int profilePhone=0x7f08018c;

    public static int profileProgress=0x7f08018d;

    public static int profileRegistration=0x7f08018e;

    public static int profileVehicleColor=0x7f08018f;

    public static int registration=0x7f080195;

    public static int rejectedTab=0x7f080196;

    public static int requestHistoryList=0x7f080198;

    public static int requestsBackButton=0x7f080199;

    public static int requestsButton=0x7f08019a;

    public static int requestsError=0x7f08019b;

    public static int requestsProgress=0x7f08019c;

    public static int saveProfileButton=0x7f0801a5;

    public static int setupButton=0x7f0801bd;

    public static int setupDeviceId=0x7f0801be;

    public static int setupError=0x7f0801bf;

    public static int setupProgress=0x7f0801c0;

    public static int statusButton=0x7f0801e4;

    public static int statusDot=0x7f0801e5;

    public static int syncStatus=0x7f0801eb;

    public static int tenantCode=0x7f0801fa;

    public static int tenantTextView=0x7f0801fb;

    public static int textview_first=0x7f08020c;

    public static int textview_second=0x7f08020d;

    public static int trackingStatus=0x7f080216;

    public static int vehicleColor=0x7f080227;

    public static int vehicleNumber=0x7f080228;

    public static int vehicleSummary=0x7f080229;

    private id() {}
  }

  public static final class layout {
    public static int activity_main=0x7f0b001c;

    public static int activity_profile=0x7f0b001d;

    public static int activity_requests=0x7f0b001e;

    public static int activity_setup=0x7f0b001f;

    public static int activity_splash=0x7f0b0020;

    public static int content_splash=0x7f0b0021;

    public static int fragment_first=0x7f0b0032;

    public static int fragment_second=0x7f0b0033;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0d0000;

    public static int ic_launcher_round=0x7f0d0001;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_graph=0x7f0e0000;

    private navigation() {}
  }

  public static final class string {
    public static int app_name=0x7f10001c;

    public static int first_fragment_label=0x7f10004c;

    public static int lorem_ipsum=0x7f100052;

    public static int next=0x7f1000f2;

    public static int previous=0x7f1000fb;

    public static int second_fragment_label=0x7f100102;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_GPSApp=0x7f110059;

    public static int EmitterInput=0x7f110124;

    public static int Theme_GPSApp=0x7f11022c;

    public static int Theme_MyCarFleetTrackerEmiter=0x7f11027a;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules=0x7f130000;

    public static int data_extraction_rules=0x7f130001;

    public static int file_paths=0x7f130002;

    private xml() {}
  }
}
