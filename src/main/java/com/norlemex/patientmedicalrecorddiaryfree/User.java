/*
 * Holds one patient's record in memory as plain fields: an int id and a long run of String values
 * covering personal details, history, examination entries and the treating doctor. The
 * all-argument constructor fills every field at once. Each field then has its own getter and
 * setter, with no checks or conversion, so an object can be changed freely after it is built.
 * UserActivity gets these objects from AccessModel.listUser(), shows them through ListAdapter, and
 * passes on only getId() when one is tapped.
 */
package com.norlemex.patientmedicalrecorddiaryfree;

public class User {

    /**
     * The only non-String field. UserActivity turns it into text with String.valueOf(getId()) and
     * sends it to the detail screen as an Intent extra. Nothing here keeps it unique or positive;
     * it holds whatever the constructor or setId was given.
     */
    private int id;
    private String name;
    /**
     * Age, height and weight are kept as free text rather than numbers, so a value such as "42" or
     * "42 years" is stored unchanged. Any code that needs arithmetic on them must parse the text
     * itself and handle text that is not a number.
     */
    private String age;
    private String gender;
    private String height;
    private String weight;
    /**
     * Dates of birth and admission are plain Strings with no format enforced, so comparing or
     * sorting them depends on whatever format the caller wrote.
     */
    private String dateofbirth;
    private String religion;
    private String maritalstatus;
    private String address;
    private String dateofadmission;
    private String contact;
    private String emergencycontact;
    private String email;
    private String occupation;
    private String bloodtype;
    private String refferedvia;
    private String chiefcomplaints;
    private String presentillness;
    /**
     * Numbered fields such as pastillness1 and pastillness2, familyhistory1 to 4, gyn1 to 6 and
     * the personal and sys groups are separate slots, not arrays. Adding a slot means adding a
     * field, a constructor parameter, an assignment and a getter and setter pair.
     */
    private String pastillness1;
    private String pastillness2;
    private String familyhistory1;
    private String familyhistory2;
    private String familyhistory3;
    private String familyhistory4;
    private String allergies;
    private String gyn1;
    private String gyn2;
    private String gyn3;
    private String gyn4;
    private String gyn5;
    private String gyn6;
    private String drugs1;
    private String drugs2;
    private String personal1;
    private String personal2;
    private String personal3;
    private String personal4;
    private String personal5;
    private String personal6;
    private String gpe;
    private String sys1;
    private String sys2;
    private String sys3;
    private String sys4;
    private String sys5;
    private String sys6;
    private String investigations;
    private String dds;
    private String dx;
    private String rx;
    private String followup;
    private String doctorname;
    private String notes;

    /**
     * Takes every value in the same order the fields are declared and copies each one straight in,
     * with no null, empty or length checks. Every parameter after id is a String, so two arguments
     * passed in the wrong order still compile and quietly store, for example, a weight in the
     * height field. Callers must follow this exact order. Example: new User(3, "Patient A", "30",
     * ...) sets id 3, name "Patient A" and age "30", and the rest are assigned by position.
     */
    public User(int id, String name, String age, String gender, String height, String weight, String dateofbirth, String religion, String maritalstatus, String address, String dateofadmission, String contact, String emergencycontact, String email, String occupation, String bloodtype, String refferedvia, String chiefcomplaints, String presentillness, String pastillness1, String pastillness2,
                String familyhistory1, String familyhistory2, String familyhistory3, String familyhistory4, String allergies, String gyn1, String gyn2, String gyn3, String gyn4, String gyn5, String gyn6, String drugs1, String drugs2, String personal1, String personal2, String personal3, String personal4,
                String personal5, String personal6, String gpe, String sys1, String sys2, String sys3, String sys4, String sys5, String sys6, String investigations, String dds, String dx, String rx, String followup, String doctorname, String notes) {
        // Each line assigns one parameter to the field of the same name. This is the only
        // constructor, so a field left out here would stay null (or 0 for id) until its setter is
        // called.
        this.id = id;
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dateofbirth = dateofbirth;
        this.religion = religion;
        this.maritalstatus = maritalstatus;
        this.address = address;
        this.dateofadmission = dateofadmission;
        this.contact = contact;
        this.emergencycontact = emergencycontact;
        this.email = email;
        this.occupation = occupation;
        this.bloodtype = bloodtype;
        this.refferedvia = refferedvia;
        this.chiefcomplaints = chiefcomplaints;
        this.presentillness = presentillness;
        this.pastillness1 = pastillness1;
        this.pastillness2 = pastillness2;
        this.familyhistory1 = familyhistory1;
        this.familyhistory2 = familyhistory2;
        this.familyhistory3 = familyhistory3;
        this.familyhistory4 = familyhistory4;
        this.allergies = allergies;
        this.gyn1 = gyn1;
        this.gyn2 = gyn2;
        this.gyn3 = gyn3;
        this.gyn4 = gyn4;
        this.gyn5 = gyn5;
        this.gyn6 = gyn6;
        this.drugs1 = drugs1;
        this.drugs2 = drugs2;
        this.personal1 = personal1;
        this.personal2 = personal2;
        this.personal3 = personal3;
        this.personal4 = personal4;
        this.personal5 = personal5;
        this.personal6 = personal6;
        this.gpe = gpe;
        this.sys1 = sys1;
        this.sys2 = sys2;
        this.sys3 = sys3;
        this.sys4 = sys4;
        this.sys5 = sys5;
        this.sys6 = sys6;
        this.investigations = investigations;
        this.dds = dds;
        this.dx = dx;
        this.rx = rx;
        this.followup = followup;
        this.doctorname = doctorname;
        this.notes = notes;
    }

    /**
     * Returns the id as an int; onItemClick in UserActivity converts it to text before putting it
     * in the Intent.
     */
    public int getId() {
        return id;
    }

    /**
     * Getters return the stored String references as they are, null included. Code that displays
     * these values should expect null or empty text for anything the caller did not fill in.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the age text as stored, not an age worked out from a date. Nothing here links it to
     * dateofbirth, so the two can disagree if only one is updated.
     */
    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Getters are not in field order here (dateofadmission comes before religion and dateofbirth),
     * so look one up by name rather than by position.
     */
    public String getDateofadmission() {
        return dateofadmission;
    }

    public String getReligion() {
        return religion;
    }

    public String getMaritalstatus() {
        return maritalstatus;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getEmergencycontact() {
        return emergencycontact;
    }

    public String getEmail() {
        return email;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getBloodtype() {
        return bloodtype;
    }

    public String getRefferedvia() {
        return refferedvia;
    }

    public String getChiefcomplaints() {
        return chiefcomplaints;
    }

    public String getPresentillness() {
        return presentillness;
    }

    public String getPastillness1() {
        return pastillness1;
    }

    public String getPastillness2() {
        return pastillness2;
    }

    public String getFamilyhistory1() {
        return familyhistory1;
    }

    public String getFamilyhistory2() {
        return familyhistory2;
    }

    public String getFamilyhistory3() {
        return familyhistory3;
    }

    public String getFamilyhistory4() {
        return familyhistory4;
    }

    public String getAllergies() {
        return allergies;
    }

    public String getGyn1() {
        return gyn1;
    }

    public String getGyn2() {
        return gyn2;
    }

    public String getGyn3() {
        return gyn3;
    }

    public String getGyn4() {
        return gyn4;
    }

    public String getGyn5() {
        return gyn5;
    }

    public String getGyn6() {
        return gyn6;
    }

    public String getDrugs1() {
        return drugs1;
    }

    public String getDrugs2() {
        return drugs2;
    }

    public String getPersonal1() {
        return personal1;
    }

    public String getPersonal2() {
        return personal2;
    }

    public String getPersonal3() {
        return personal3;
    }

    public String getPersonal4() {
        return personal4;
    }

    public String getPersonal5() {
        return personal5;
    }

    public String getPersonal6() {
        return personal6;
    }

    public String getGpe() {
        return gpe;
    }

    public String getSys1() {
        return sys1;
    }

    public String getSys2() {
        return sys2;
    }

    public String getSys3() {
        return sys3;
    }

    public String getSys4() {
        return sys4;
    }

    public String getSys5() {
        return sys5;
    }

    public String getSys6() {
        return sys6;
    }

    public String getInvestigations() {
        return investigations;
    }

    public String getDds() {
        return dds;
    }

    public String getDx() {
        return dx;
    }

    public String getRx() {
        return rx;
    }

    public String getFollowup() {
        return followup;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Setters replace a single field in place and return nothing, with no validation. setId can
     * therefore give two objects the same id. A change affects only this object; nothing here
     * writes it anywhere else.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Like every setter here, it accepts any String, null included, with no check against
     * dateofbirth.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setMaritalstatus(String maritalstatus) {
        this.maritalstatus = maritalstatus;
    }

    /**
     * Stored as given; no date format is checked, just as in setDateofbirth.
     */
    public void setDateofadmission(String dateofadmission) {
        this.dateofadmission = dateofadmission;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setEmergencycontact(String emergencycontact) {
        this.emergencycontact = emergencycontact;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setBloodtype(String bloodtype) {
        this.bloodtype = bloodtype;
    }

    public void setRefferedvia(String refferedvia) {
        this.refferedvia = refferedvia;
    }

    public void setChiefcomplaints(String chiefcomplaints) {
        this.chiefcomplaints = chiefcomplaints;
    }

    public void setPresentillness(String presentillness) {
        this.presentillness = presentillness;
    }

    public void setPastillness1(String pastillness1) {
        this.pastillness1 = pastillness1;
    }

    public void setPastillness2(String pastillness2) {
        this.pastillness2 = pastillness2;
    }

    public void setFamilyhistory1(String familyhistory1) {
        this.familyhistory1 = familyhistory1;
    }

    public void setFamilyhistory2(String familyhistory2) {
        this.familyhistory2 = familyhistory2;
    }

    public void setFamilyhistory3(String familyhistory3) {
        this.familyhistory3 = familyhistory3;
    }

    public void setFamilyhistory4(String familyhistory4) {
        this.familyhistory4 = familyhistory4;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public void setGyn1(String gyn1) {
        this.gyn1 = gyn1;
    }

    public void setGyn2(String gyn2) {
        this.gyn2 = gyn2;
    }

    public void setGyn3(String gyn3) {
        this.gyn3 = gyn3;
    }

    public void setGyn4(String gyn4) {
        this.gyn4 = gyn4;
    }

    public void setGyn5(String gyn5) {
        this.gyn5 = gyn5;
    }

    public void setGyn6(String gyn6) {
        this.gyn6 = gyn6;
    }

    public void setDrugs1(String drugs1) {
        this.drugs1 = drugs1;
    }

    public void setDrugs2(String drugs2) {
        this.drugs2 = drugs2;
    }

    public void setPersonal1(String personal1) {
        this.personal1 = personal1;
    }

    public void setPersonal2(String personal2) {
        this.personal2 = personal2;
    }

    public void setPersonal3(String personal3) {
        this.personal3 = personal3;
    }

    public void setPersonal4(String personal4) {
        this.personal4 = personal4;
    }

    public void setPersonal5(String personal5) {
        this.personal5 = personal5;
    }

    public void setPersonal6(String personal6) {
        this.personal6 = personal6;
    }

    public void setGpe(String gpe) {
        this.gpe = gpe;
    }

    public void setSys1(String sys1) {
        this.sys1 = sys1;
    }

    public void setSys2(String sys2) {
        this.sys2 = sys2;
    }

    public void setSys3(String sys3) {
        this.sys3 = sys3;
    }

    public void setSys4(String sys4) {
        this.sys4 = sys4;
    }

    public void setSys5(String sys5) {
        this.sys5 = sys5;
    }

    public void setSys6(String sys6) {
        this.sys6 = sys6;
    }

    public void setInvestigations(String investigations) {
        this.investigations = investigations;
    }

    public void setDds(String dds) {
        this.dds = dds;
    }

    public void setDx(String dx) {
        this.dx = dx;
    }

    public void setRx(String rx) {
        this.rx = rx;
    }

    public void setFollowup(String followup) {
        this.followup = followup;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    /**
     * Last of the setters. Every field declared above has exactly one getter and one setter, so a
     * new field should get the same pair.
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }
}
